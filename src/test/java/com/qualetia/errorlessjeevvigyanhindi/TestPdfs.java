/*
 * Writes a PDF of the given number of blank pages, encrypted with a 128-bit key.
 */
package com.qualetia.errorlessjeevvigyanhindi;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.IOException;

/** Test helper: writes PDFs of blank pages, protected with a user password as the app's downloads are. */
public final class TestPdfs {

    private TestPdfs() {
    }

    public static File write(File file, int pages, String password) throws IOException {
        // Creates missing folders such as objective/ before saving.
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            // The owner password is the user password plus "-owner", so the two always differ.
            // Opening the file needs only the user password.
            StandardProtectionPolicy policy = new StandardProtectionPolicy(password + "-owner", password, new AccessPermission());
            policy.setEncryptionKeyLength(128);
            document.protect(policy);
            document.save(file);
        }
        return file;
    }
}
