package archive;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import entries.ArchiveEntry;
import errors.ArchiveException;

/**
 * A zip archive on disk. An archive file that does not exist reads as empty.
 */
public final class ZipArchive {

    private final File file;

    public ZipArchive(String path) {
        file = new File(path);
    }

    /** The archive's files (folders left out), in archive order. */
    public List<ArchiveEntry> getEntries() throws ArchiveException {
        List<ArchiveEntry> entries = new ArrayList<>();
        if (!file.exists()) {
            return entries;
        }
        try (ZipFile zip = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                ZipEntry entry = all.nextElement();
                if (!entry.isDirectory()) {
                    entries.add(new ArchiveEntry(file, entry.getName()));
                }
            }
        } catch (IOException e) {
            throw new ArchiveException("cannot read " + file, e);
        }
        return entries;
    }

    /** The file stored under this path, or null. */
    public ArchiveEntry getEntry(String name) throws ArchiveException {
        for (ArchiveEntry entry : getEntries()) {
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    /** Extracts the entry next to the archive and returns the extracted file. */
    public File extractEntry(ArchiveEntry entry) throws ArchiveException {
        return entry.extractTo(file.getAbsoluteFile().getParentFile());
    }
}
