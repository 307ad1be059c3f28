package main;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.io.FileUtils;

// Copy the files to a new directory in a new order.


public class CopyClass {
    
    
    String FileListToCopy;
     
    public void copySortedList(List sortedList,Path sourceFolder,Path targetFolder) throws IOException {       
        
        for (Object file : sortedList) {
            Path sourcePath = Paths.get(file.toString());
            
            // The file takes the same place below the target folder that it had below the source folder.
            File newTargetFile = targetFolder.resolve(sourceFolder.relativize(sourcePath)).toFile();
            
            // Existing targets are kept, not overwritten.
            if (!newTargetFile.exists()) {
                System.out.println("Copying file : " + sourcePath + "    to    " + newTargetFile);
                
                FileUtils.copyFile(sourcePath.toFile(), newTargetFile);              
            } 
        }
        System.out.println("");
        System.out.println("copying of file from Java program is completed");
    }
    
    }
