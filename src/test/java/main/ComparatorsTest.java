/*
 * Runs Comparators the way the window does, on fresh temporary source and target folders per test,
 * and checks the copy order for each check box, extension and subfolder handling, a relative
 * target, that an existing target file is kept, and the printed error for a missing source.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class ComparatorsTest {

    @TempDir
    Path source;

    @TempDir
    Path target;

    // Drives Comparators as the window does and returns what it printed, errors included.
    String copy(Path sourcePath, String ext, String checkBoxName) {
        // The real streams are saved so the finally block restores them even when Comparators
        // throws, keeping later output out of the buffer.
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Both streams write into one buffer, so the returned text holds normal and error output
        // interleaved.
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(printed, true));
        try {
            Comparators comp = new Comparators();
            comp.setSourcePath(sourcePath.toString());
            comp.setTargetPath(target.toString());
            comp.setExtFilter(ext, ext);
            comp.decideComp(checkBoxName);
            comp.useComparators();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    /**
     * Expected orders follow the three files: names sort case-sensitively with Z before a, sizes
     * run a 1, b 2, Z 3, and creation order is b, Z, a; each reverse box flips its pair.
     */
    @ParameterizedTest
    @CsvSource({
        "jCheckBox1, Z.mp3 a.mp3 b.mp3",
        "jCheckBox2, b.mp3 a.mp3 Z.mp3",
        "jCheckBox3, a.mp3 b.mp3 Z.mp3",
        "jCheckBox4, Z.mp3 b.mp3 a.mp3",
        "jCheckBox5, b.mp3 Z.mp3 a.mp3",
        "jCheckBox6, a.mp3 Z.mp3 b.mp3"})
    void copiesInChosenOrder(String checkBoxName, String expected) throws Exception {
        // Created b, Z, a, with sizes 2, 3 and 1 bytes.
        Files.writeString(source.resolve("b.mp3"), "bb");
        // The pauses give the three files distinct creation times so the creation-time orders are
        // not ties.
        Thread.sleep(50);
        Files.writeString(source.resolve("Z.mp3"), "ZZZ");
        Thread.sleep(50);
        Files.writeString(source.resolve("a.mp3"), "a");

        List<String> copied = new ArrayList<>();
        for (String line : copy(source, "mp3", checkBoxName).split("\n")) {
            if (line.startsWith("Copying file : ")) {
                // Fifteen characters skip the Copying file prefix, the text up to the to separator
                // is the source path, and only its file name is kept.
                copied.add(Path.of(line.substring(15, line.indexOf("    to    "))).getFileName().toString());
            }
        }
        assertEquals(expected, String.join(" ", copied));
    }

    @Test
    void copiesOnlyChosenExtensionIntoSameSubfolder() throws Exception {
        Files.createDirectory(source.resolve("sub"));
        Files.writeString(source.resolve("a.mp3"), "a");
        Files.writeString(source.resolve("b.txt"), "b");
        Files.writeString(source.resolve("sub/c.MP3"), "c");

        copy(source, "mp3", "jCheckBox1");

        assertEquals("a", Files.readString(target.resolve("a.mp3")));
        assertEquals("c", Files.readString(target.resolve("sub/c.MP3")));
        assertFalse(Files.exists(target.resolve("b.txt")));
    }

    @Test
    void copiesIntoRelativeTarget() throws Exception {
        Files.writeString(source.resolve("a.mp3"), "a");
        // Turns the target into a path relative to the working directory, so Comparators receives
        // a non-absolute target string.
        target = Path.of("").toAbsolutePath().relativize(target);

        copy(source, "mp3", "jCheckBox1");

        assertEquals("a", Files.readString(target.resolve("a.mp3")));
    }

    @Test
    void keepsExistingTargetFile() throws Exception {
        Files.writeString(source.resolve("a.mp3"), "new");
        Files.writeString(target.resolve("a.mp3"), "old");

        copy(source, "mp3", "jCheckBox1");

        assertEquals("old", Files.readString(target.resolve("a.mp3")));
    }

    @Test
    void missingSourcePrintsErrorAndCopiesNothing() throws Exception {
        String printed = copy(source.resolve("missing"), "mp3", "jCheckBox1");

        // The printed text doubles as the failure message.
        assertTrue(printed.contains("NoSuchFileException"), printed);
        try (var files = Files.list(target)) {
            assertEquals(0, files.count());
        }
    }

}
