/*
 * Gathers files below a source folder, sorts them by the orders the user picked, and copies them
 * below a target folder in that order. decideComp turns checkbox names into flags, and the setters
 * supply both roots and the extension filter. useComparators needs both paths set first. It walks
 * the tree once, then runs one sort-and-copy pass per set flag, and every pass reorders the same
 * shared list. CopyClass skips any target file that already exists, so only files missing from the
 * target get written.
 */
package main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Comparator;

public class Comparators {
    
        
    /**
     * Each flag enables one pass in useComparators, and an R suffix means the reversed order;
     * decideComp only ever sets flags to true, so choices add up across calls on one instance.
     */
    boolean sortByFilename;
    boolean sortByFilenameR;
    boolean sortByFilesize;
    boolean sortByFilesizeR;
    boolean sortByFileCreationtime;
    boolean sortByFileCreationtimeR;
    boolean sortByFileLastAccessTime;
    boolean lastModifiedTime;
    boolean sortByFileLastModifiedTime = false;
    
    /**
     * Both paths stay null until their setters run; sourcePath is the root that copy paths are
     * made relative to, and targetPath is where that layout is rebuilt.
     */
    Path sourcePath;
    Path targetPath;

    String ExtFilterName = "mp3";
    String ExtFilter     = "mp3";
    
    public void setSourcePath(String sourcePathAsString) {
        sourcePath = Paths.get(sourcePathAsString);
    }
    
    public void setTargetPath(String targetPathAsString) {
        targetPath = Paths.get(targetPathAsString);
    }
    
    /**
     * ExtFilter is the value useComparators hands to the walker before walking.
     */
    public void setExtFilter(String filterName, String filter) {
       
        this.ExtFilterName = filterName;
        this.ExtFilter     = filter;
        
    }
    
    /**
     * A name outside the six cases, such as "jCheckBox7", reaches default and changes nothing; a
     * null name makes the string switch throw NullPointerException.
     */
    public void decideComp(String checkBoxName) {     
        
        switch (checkBoxName) {
            
            case "jCheckBox1" : this.sortByFilename = true ;
                break;
            case "jCheckBox2" : this.sortByFilenameR = true;
                break;
            case "jCheckBox3" : this.sortByFilesize = true;
                break;
            case "jCheckBox4" : this.sortByFilesizeR = true;
                break;
            case "jCheckBox5" : this.sortByFileCreationtime = true;
                break;
            case "jCheckBox6" : this.sortByFileCreationtimeR = true;
                break;
            default : 
                //Nothing to decide
        }
    
    }
        
    /**
     * Passes run in a fixed order (name, name reversed, size, size reversed, creation, creation
     * reversed, then the two time passes), whatever order the checkboxes were ticked. With
     * jCheckBox1 and jCheckBox3 both set, a complete A to Z pass creates every target, so the size
     * pass finds them all present and copies nothing.
     */
    public void useComparators() {
        try {

            //------------------------------------------------------------------
            // comparator for sorted names
            //------------------------------------------------------------------
            
        WalkTheTree walk = new WalkTheTree();
        // The walker gets the filter before the walk that fills walk.filesToCopy, the single list
        // every pass below sorts in place.
        walk.ExtFilter = ExtFilter;
        Files.walkFileTree(sourcePath, walk);

            //Sorting alphabetically

            if (sortByFilename) {
                System.out.println("Sort Filename A to Z");
                
                Collections.sort(walk.filesToCopy, new Comparator<FileClass>() {
                @Override
                public int compare(FileClass first, FileClass second) {
                    // String.compareTo compares UTF-16 units, so uppercase sorts before lowercase:
                    // "Zebra" comes before "apple".
                    return first.name.compareTo(second.name);
                    }
                });

                CopyClass cc = new CopyClass();
                cc.copySortedList(walk.filesToCopy,sourcePath,targetPath);
            }

            if (sortByFilenameR) {
                System.out.println("Sort Filename Z to A");
                
                Collections.sort(walk.filesToCopy, new Comparator<FileClass>() {
                    @Override
                    public int compare(FileClass first, FileClass second) {
                        // Swapping the arguments flips every result, giving Z to A.
                        return second.name.compareTo(first.name);
                    }
                });
            
                CopyClass cc = new CopyClass();
                cc.copySortedList(walk.filesToCopy,sourcePath,targetPath);
            }
            
            //Sorting - filesize
            
             if (sortByFilesize) {
                System.out.println("Sort Filesize   ");
                
            Collections.sort(walk.filesToCopy, new Comparator<FileClass>() {
                @Override
                public int compare(FileClass first, FileClass second) {
                    // Three-way comparison of the long sizes: 500 against 2000 gives -1, so
                    // smaller files come first; Collections.sort is stable, so equal sizes keep
                    // their earlier relative order.
                    return first.filesize.longValue() < second.filesize.longValue() ? -1 : (first.filesize.longValue() == second.filesize.longValue() ? 0 : 1);
                }
            });

                CopyClass cc = new CopyClass();
                cc.copySortedList(walk.filesToCopy,sourcePath,targetPath);
            }
             
            if (sortByFilesizeR) {
                System.out.println("Sort Filesize Reverse");
                
                Collections.sort(walk.filesToCopy, new Comparator<FileClass>() {
                    @Override
                    public int compare(FileClass first, FileClass second) {
                        // Arguments are swapped against the ascending pass, so 2000 against 500
                        // yields -1 and larger files lead.
                        return second.filesize.longValue() < first.filesize.longValue() ? -1 : (second.filesize.longValue() == first.filesize.longValue() ? 0 : 1);
                    }
                });
                
                CopyClass cc = new CopyClass();
                cc.copySortedList(walk.filesToCopy,sourcePath,targetPath);
            }
            
            //Sorting - FileCreationtime
            
            if (sortByFileCreationtime) {
                System.out.println("Sort FileCreationtime");
                
                Collections.sort(walk.filesToCopy, new Comparator<FileClass>() {
                @Override
                public int compare(FileClass first, FileClass second) {
                    // Ascending natural order of the creationTime values, earliest first.
                    return first.creationTime.compareTo(second.creationTime);
                    }
                });

                CopyClass cc = new CopyClass();
                cc.copySortedList(walk.filesToCopy,sourcePath,targetPath);
            }
            
            if (sortByFileCreationtimeR) {
                System.out.println("Sort FileCreationtime Reverse");
                
                Collections.sort(walk.filesToCopy, new Comparator<FileClass>() {
                @Override
                public int compare(FileClass first, FileClass second) {
                    // Reversed creation order, latest first.
                    return second.creationTime.compareTo(first.creationTime);
                    }
                });

                CopyClass cc = new CopyClass();
                cc.copySortedList(walk.filesToCopy,sourcePath,targetPath);
            }
            
            if (sortByFileLastAccessTime) {
                System.out.println("no name");
                
                Collections.sort(walk.filesToCopy, new Comparator<FileClass>() {
                @Override
                public int compare(FileClass first, FileClass second) {
                    return first.lastAccessTime.compareTo(second.lastAccessTime);
                    }
                });

                CopyClass cc = new CopyClass();
                cc.copySortedList(walk.filesToCopy,sourcePath,targetPath);
            }
            
            if (sortByFileLastModifiedTime) {
                System.out.println("no name");
                
                Collections.sort(walk.filesToCopy, new Comparator<FileClass>() {
                @Override
                public int compare(FileClass first, FileClass second) {
                    // Arguments are swapped, so this pass runs newest first, unlike the last
                    // access pass above, which ascends.
                    return second.lastModifiedTime.compareTo(first.lastModifiedTime);
                    }
                });

                CopyClass cc = new CopyClass();
                cc.copySortedList(walk.filesToCopy,sourcePath,targetPath);
            }
            
        } catch (IOException e) {
            // An IOException from the walk or from any copy ends all remaining passes; it is
            // printed to standard error and not rethrown, so callers see a normal return.
            System.err.println(e);
        }

    }
    
}
