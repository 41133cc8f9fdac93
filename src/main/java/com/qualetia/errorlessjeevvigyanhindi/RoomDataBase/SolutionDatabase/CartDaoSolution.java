/*
 * Declares the operations on the tblSolution table: inserting, updating and deleting a whole row,
 * deleting or looking up rows by the subCardId, chapterId and pageNumber triple, listing every
 * row, and emptying the table.
 */
package com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CartDaoSolution {

    /** Method for inserting data*/
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void addToDatabase(CartEntitySolution cart);

    @Delete
    void deleteFromSolution(CartEntitySolution cart);

    @Update
    void updateSolution(CartEntitySolution cart);

    /**
     * Every row that matches all three values is removed. A null argument matches nothing, because
     * SQL's = is never true against NULL.
     */
    @Query("DELETE FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?")
    void deleteFromSolution(String scId, String chapId, String pageNo);

    @Query("DELETE FROM tblSolution")
    void nukeTable();

    @Query("SELECT * FROM tblSolution")
    List<CartEntitySolution> getDataFromSolution();

    @Query("SELECT * FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?")
    CartEntitySolution checkSolutionIfExists(String scId, String chapId, String pageNo);
}
