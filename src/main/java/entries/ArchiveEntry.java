package entries;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import errors.ArchiveException;

/**
 * A file inside a zip archive.
 */
public final class ArchiveEntry {

    private final File archive;
    private final String name;

    public ArchiveEntry(File archive, String name) {
        this.archive = archive;
        this.name = name;
    }

    /** The entry's path inside the archive. */
    public String getName() {
        return name;
    }

    /**
     * Writes the entry into dir under its file name (any folders of the entry path are dropped)
     * and returns the written file.
     */
    public File extractTo(File dir) throws ArchiveException {
        File out = new File(dir, new File(name).getName());
        try (ZipFile zip = new ZipFile(archive)) {
            ZipEntry entry = zip.getEntry(name);
            if (entry == null) {
                throw new IOException("no entry " + name);
            }
            try (InputStream in = zip.getInputStream(entry);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    os.write(buffer, 0, n);
                }
            }
            return out;
        } catch (IOException e) {
            throw new ArchiveException("cannot extract " + name + " from " + archive, e);
        }
    }
}
