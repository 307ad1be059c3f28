/*
 * Snapshots a visited file's path, name, size and three timestamps from its BasicFileAttributes
 * when built, so the fields keep those values if the file later changes.
 */
package main;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

// One file of the source tree, with the values the comparators sort by.


public class FileClass {

    Path path;
    String name;
    Long filesize;
    FileTime creationTime;
    FileTime lastAccessTime;
    FileTime lastModifiedTime;

    public FileClass(Path file, BasicFileAttributes attrs) {
        this.path             = file;
        // The path must have a file name element; a root path yields null here.
        this.name             = file.getFileName().toString();
        this.filesize         = attrs.size();
        this.creationTime     = attrs.creationTime();
        this.lastAccessTime   = attrs.lastAccessTime();
        this.lastModifiedTime = attrs.lastModifiedTime();
    }

    @Override
    public String toString() {
        return path.toString();
    }

}
