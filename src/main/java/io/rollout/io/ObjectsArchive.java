/*
 * Stores objects as Java-serialized maps, one file per id, in a folder under a root directory. The
 * caller's ObjectMapper turns an object into a map before writing and rebuilds it from the map
 * read back, so each file holds only what toMap produced. Every read, write and delete finds its
 * file through archivedFile, which maps an id to root/folder/id. Each operation holds the monitor
 * of the id String it was given while it runs.
 */
package io.rollout.io;

import io.rollout.logging.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public class ObjectsArchive implements IArchive {

    private String rootPath;

    private String folderName;


    /**
     * The folder is created here, before any write, so archiveObject can open files in it. The
     * result of mkdirs is ignored, so a folder that cannot be made surfaces only later, as a write
     * error logged at debug level.
     */
    public ObjectsArchive(String folderName, String rootPath) {
        this.rootPath = rootPath;
        this.folderName = folderName;

        File file = new File(this.rootPath, folderName);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public <E> void archiveObject(E object, ObjectMapper<E> objectMapper, String id) {
        // The lock is the String object itself, so two calls exclude each other only when they
        // pass the same String instance, such as the same literal or interned value.
        synchronized (id) {
            FileOutputStream fos = null;
            ObjectOutputStream oos = null;
            try {
                // Opening the stream creates or truncates the file, so a write replaces any
                // earlier archive under this id.
                fos = new FileOutputStream(this.archivedPath(id));
                oos = new ObjectOutputStream(fos);
                oos.writeObject(objectMapper.toMap(object));
            } catch (Exception exceptionWriteObjectFile) {
                // Errors from toMap or from writing are logged and not rethrown, so the caller
                // gets no signal that nothing was saved.
                Logging.getLogger().debug("error while archiving object", exceptionWriteObjectFile);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception exceptionCloseStream) {
                        Logging.getLogger().warn("failed to close input stream", exceptionCloseStream);
                    }
                }
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (Exception exceptionCloseStream) {
                        Logging.getLogger().warn("failed to close input stream", exceptionCloseStream);
                    }
                }
            }
        }
    }

    @Override
    public void removeArchivedObject(String archiveId) {
        synchronized (archiveId) {
            File file = archivedFile(archiveId);
            // delete's result is ignored, so removing an id that has no file does nothing and
            // raises nothing.
            file.delete();
        }
    }

    @Override
    public <E> E unarchiveObject(ObjectMapper<E> objectMapper, String archiveId) {
        synchronized (archiveId) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            E object = null;
            try {
                fis = new FileInputStream(this.archivedPath(archiveId));
                ois = new ObjectInputStream(fis);
                object = objectMapper.fromMap((Map<String, Object>) ois.readObject());
            } catch (Exception exceptionReadObjectFile) {
                return null;
            } finally {
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (Exception exceptionCloseStream) {
                        Logging.getLogger().warn("failed to close input stream", exceptionCloseStream);
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception exceptionCloseStream) {
                        Logging.getLogger().warn("failed to close input stream", exceptionCloseStream);
                    }
                }
            }
            return object;
        }
    }

    public File archivedFile(String archiveId) {
        // Resolving against the absolute form of root/folder means a relative rootPath is taken
        // from the process's working directory; the id is used as the file name unchanged.
        String absolutePath = new File(rootPath, folderName).getAbsolutePath();
        return new File(absolutePath, archiveId);
    }

    public String archivedPath(String archiveId) {
        return archivedFile(archiveId).getAbsolutePath();
    }
}
