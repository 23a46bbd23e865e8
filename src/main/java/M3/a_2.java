/*
 * Hands the file, an optional second file and a reason to FileSystemException, which builds the
 * exception message from them.
 */
package M3;

import java.io.File;

import kotlin.io.FileSystemException;

/**
 * kotlin.io's file errors (no such file, file already exists) under their short name.
 */
public final class a_2 extends FileSystemException {
    public a_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
