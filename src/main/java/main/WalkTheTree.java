/*
 * Acts as the visitor for a file-tree walk, appending a FileClass for each match to filesToCopy in
 * visit order; ExtFilter must be set before the walk starts.
 */
package main;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Collects the regular files of the source tree whose name ends in "." + ExtFilter, ignoring case.


public class WalkTheTree extends SimpleFileVisitor<Path> {

    List<FileClass> filesToCopy = new ArrayList<>();
    String ExtFilter;

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);

        // With ExtFilter mp3, c.MP3 lowercases to c.mp3 and matches; a name like xmp3 fails
        // because the dot is required.
        if (attrs.isRegularFile() && name.endsWith("." + ExtFilter.toLowerCase(Locale.ROOT))) {
            filesToCopy.add(new FileClass(file, attrs));
        }
        return FileVisitResult.CONTINUE;
    }

}
