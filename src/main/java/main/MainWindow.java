/*
 * Builds a Swing form that gathers a source folder, a target folder, an extension and any of six
 * sort orders, and on Copy hands them to a new Comparators. Each ticked box contributes its
 * component name through decideComp before useComparators runs once, so a run depends on the field
 * texts at the moment of the click.
 */
package main;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

// The window: source and target folders, extension and the six orders, then Copy.


public class MainWindow extends JFrame {

    JTextField sourceField = new JTextField(30);
    JTextField targetField = new JTextField(30);
    JTextField extField    = new JTextField("mp3");
    JCheckBox[] checkBoxes = new JCheckBox[6];

    /**
     * labels[i] becomes the text of box i, which is named jCheckBox(i+1), so Filesize is
     * jCheckBox3.
     */
    String[] labels = {"Filename A to Z", "Filename Z to A", "Filesize", "Filesize Reverse",
        "FileCreationtime", "FileCreationtime Reverse"};

    public MainWindow() {
        super("Copy in order");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // Zero rows lets rows grow as needed; the 13 components fill two columns left to right,
        // giving 7 rows with Copy alone in the last.
        setLayout(new GridLayout(0, 2));

        add(new JLabel("Source folder"));
        add(folderField(sourceField));
        add(new JLabel("Target folder"));
        add(folderField(targetField));
        add(new JLabel("Extension"));
        add(extField);

        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i] = new JCheckBox(labels[i]);
            checkBoxes[i].setName("jCheckBox" + (i + 1));
            add(checkBoxes[i]);
        }

        JButton copyButton = new JButton("Copy");
        copyButton.addActionListener(e -> copy());
        add(copyButton);
        pack();
    }

    JPanel folderField(JTextField field) {
        JButton chooseButton = new JButton("...");
        chooseButton.addActionListener(e -> {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // Only an approved choice overwrites the field; cancelling leaves the typed text as it
            // was.
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                field.setText(chooser.getSelectedFile().getPath());
            }
        });

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(field);
        panel.add(chooseButton, BorderLayout.EAST);
        return panel;
    }

    void copy() {
        Comparators comp = new Comparators();
        comp.setSourcePath(sourceField.getText());
        comp.setTargetPath(targetField.getText());
        comp.setExtFilter(extField.getText(), extField.getText());

        // Ticked boxes reach decideComp in array order, which is label order.
        for (JCheckBox box : checkBoxes) {
            if (box.isSelected()) {
                comp.decideComp(box.getName());
            }
        }
        comp.useComparators();
    }

    public static void main(String[] args) {
        // Builds and shows the window on the event dispatch thread.
        SwingUtilities.invokeLater(() -> new MainWindow().setVisible(true));
    }

}
