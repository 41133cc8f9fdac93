/*
 * Declares the operations on the tblPDF table: inserting, updating and deleting a whole row,
 * deleting or looking up rows by the subCardId, chapterId and pageNumber triple, listing every
 * row, and emptying the table.
 */
package com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CartDaoPDF {

    /** Method for inserting data*/
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void addToDatabase(CartEntityPDF cart);

    @Delete
    void deleteFromPDF(CartEntityPDF cart);

    @Update
    void updatePDF(CartEntityPDF cart);

    /**
     * Passing null for any argument matches no rows, because SQL's = never holds against NULL.
     */
    @Query("DELETE FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?")
    void deleteFromPDF(String scId, String chapId, String pageNo);

    @Query("DELETE FROM tblPDF")
    void nukeTable();

    @Query("SELECT * FROM tblPDF")
    List<CartEntityPDF> getDataFromPDF();

    @Query("SELECT * FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?")
    CartEntityPDF checkPDFIfExists(String scId, String chapId, String pageNo);

}
