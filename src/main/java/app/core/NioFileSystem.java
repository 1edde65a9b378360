/*
 * Maps okio file-system calls onto java.nio.file. metadataOrNull reads a path's basic attributes
 * without following links and packs them into okio.FileMetadata, with each timestamp converted by
 * fileTimeToLong. atomicMove renames through Files.move and rethrows NoSuchFileException and
 * UnsupportedOperationException as java.io exceptions.
 */
package app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends AbstractFileSystem {
   // A zero timestamp means the value is not available
   public static Long fileTimeToLong(FileTime time) {
      // toMillis truncates finer units. Any nonzero result, including a negative time before the
      // epoch, is returned boxed.
      long millis = time.toMillis();
      return millis != 0L ? millis : null;
   }

   @Override
   public okio.FileMetadata metadataOrNull(okio.Path path) throws IOException {
      Path nioPath = path.toNioPath();

      BasicFileAttributes attributes;
      try {
         // NOFOLLOW_LINKS describes a symbolic link itself rather than its target. Any
         // FileSystemException, including NoSuchFileException for a missing path, becomes a null
         // result.
         attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
      } catch (FileSystemException e) {
         return null;
      }

      Path symlinkTarget;
      if (attributes.isSymbolicLink()) {
         // Read only for symbolic links; an IOException from here is not caught and propagates.
         symlinkTarget = Files.readSymbolicLink(nioPath);
      } else {
         symlinkTarget = null;
      }

      boolean regularFile = attributes.isRegularFile();
      boolean directory = attributes.isDirectory();
      if (symlinkTarget != null) {
         String separator = okio.Path.DIRECTORY_SEPARATOR;
         // The link target's text goes through PathUtils.checkRelative before the okio.Path
         // conversion in the constructor call below.
         PathUtils.checkRelative(symlinkTarget.toString(), false);
      }

      Long size = attributes.size();
      FileTime creationTime = attributes.creationTime();
      Long createdAt;
      if (creationTime != null) {
         createdAt = fileTimeToLong(creationTime);
      } else {
         createdAt = null;
      }

      FileTime lastModifiedTime = attributes.lastModifiedTime();
      Long lastModifiedAt;
      if (lastModifiedTime != null) {
         lastModifiedAt = fileTimeToLong(lastModifiedTime);
      } else {
         lastModifiedAt = null;
      }

      FileTime lastAccessTime = attributes.lastAccessTime();
      Long lastAccessedAt;
      if (lastAccessTime != null) {
         lastAccessedAt = fileTimeToLong(lastAccessTime);
      } else {
         lastAccessedAt = null;
      }

      // No extra attributes are collected, so the extras map is always empty. size is passed for
      // every kind of entry, not only regular files.
      return new okio.FileMetadata(regularFile, directory, symlinkTarget != null ? okio.Path.get(symlinkTarget) : null, size, createdAt,
            lastModifiedAt, lastAccessedAt, java.util.Collections.emptyMap());
   }

   @Override
   public void atomicMove(okio.Path source, okio.Path target) throws IOException {
      try {
         // REPLACE_EXISTING lets the move overwrite target. If atomic moves are impossible,
         // Files.move throws AtomicMoveNotSupportedException, an IOException that is not among the
         // caught types and passes through unchanged.
         Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
      } catch (NoSuchFileException e) {
         throw new FileNotFoundException(e.getMessage());
      } catch (UnsupportedOperationException e) {
         throw new IOException("atomic move not supported");
      }
   }

   @Override
   public String toString() {
      return "NioSystemFileSystem";
   }
}
