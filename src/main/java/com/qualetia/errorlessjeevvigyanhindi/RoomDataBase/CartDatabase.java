/*
 * Lazily builds the Room database named bookmark_database and hands out its two DAOs, one per
 * entity table.
 */
package com.qualetia.errorlessjeevvigyanhindi.RoomDataBase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartEntitySolution;

/**
 * Room database holding the bookmarks of both viewers (tblPDF and tblSolution). One instance per
 * process; main-thread queries are allowed because the viewers query synchronously.
 */
@Database(entities = {CartEntityPDF.class, CartEntitySolution.class}, version = 1, exportSchema = false)
public abstract class CartDatabase extends RoomDatabase {

    private static CartDatabase instance;

    // Room supplies the bodies of both abstract DAO getters in CartDatabase_Impl.
    public abstract CartDaoPDF cartDaoPDF();

    public abstract CartDaoSolution cartDaoSolution();

    // synchronized makes the null check and the build one step, so two threads calling at once
    // cannot create two databases; the application context is passed so the database does not keep
    // the caller's activity alive.
    public static synchronized CartDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), CartDatabase.class, "bookmark_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
