/*
 * Holds one chapter's data for the PDF list: a row title, URLs for the chapter and its solution,
 * local download paths, the titles shown on the viewer screen, and a downloading flag that starts
 * false.
 */
package com.qualetia.errorlessjeevvigyanhindi.Model;

/**
 * One chapter row of the PDF list: its title, download URLs, local paths once downloaded, and the
 * titles the viewer shows.
 */
public class PdfListModel {
    String strTitle;
    String strPdf;
    String strSolutionPdf;
    String strChapterDownloadPath;
    String strSolutionDownloadPath;
    String strchapterTitle_ForPDFScreen;
    String strsolutionTitle_ForPDFScreen;
    boolean is_downloading = false;

    /**
     * Takes all seven strings by position; since every parameter is a String, swapping two
     * arguments still compiles, so callers must keep this exact order.
     */
    public PdfListModel(String strTitle, String strPdf, String strSolutionPdf, String strChapterDownloadPath,
            String strSolutionDownloadPath, String strchapterTitle_ForPDFScreen, String strsolutionTitle_ForPDFScreen) {
        this.strTitle = strTitle;
        this.strPdf = strPdf;
        this.strSolutionPdf = strSolutionPdf;
        this.strChapterDownloadPath = strChapterDownloadPath;
        this.strSolutionDownloadPath = strSolutionDownloadPath;
        this.strchapterTitle_ForPDFScreen = strchapterTitle_ForPDFScreen;
        this.strsolutionTitle_ForPDFScreen = strsolutionTitle_ForPDFScreen;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrPdf() {
        return strPdf;
    }

    public String getStrSolutionPdf() {
        return strSolutionPdf;
    }

    public String getStrChapterDownloadPath() {
        return strChapterDownloadPath;
    }

    /**
     * Only the two download paths have setters, so a row can record where its chapter and solution
     * files were saved after the object is built.
     */
    public void setStrChapterDownloadPath(String strChapterDownloadPath) {
        this.strChapterDownloadPath = strChapterDownloadPath;
    }

    public String getStrSolutionDownloadPath() {
        return strSolutionDownloadPath;
    }

    public void setStrSolutionDownloadPath(String strSolutionDownloadPath) {
        this.strSolutionDownloadPath = strSolutionDownloadPath;
    }

    public boolean isIs_downloading() {
        return is_downloading;
    }

    public String getStrsolutionTitle_ForPDFScreen() {
        return strsolutionTitle_ForPDFScreen;
    }
}
