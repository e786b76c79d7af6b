package files;

/**
 * One row of the file picker: a directory (type {@link #DIRECTORY}, ".." for the parent) or a
 * file (type {@link #FILE}) of the directory on show.
 */
public class FileEntry {
    public static final int DIRECTORY = 0;
    public static final int FILE = 1;

    public final String name;
    public final int type;

    public FileEntry(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
