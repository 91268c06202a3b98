/*
 * JPA entity for the "file" table that records metadata about a file on disk. The two-argument
 * constructor reads that metadata from the file itself: its name, parent directory, byte length,
 * content-sniffed MIME type, an extension derived from that type and its filesystem creation time.
 * It also keeps the caller-supplied original name. Each field gets a Lombok getter and setter.
 * Lombok also generates equals, hashCode and toString over all fields.
 */
package model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.util.Date;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;
import lombok.ToString;

import org.apache.tika.Tika;
import org.apache.tika.mime.MimeTypes;

@Entity
@Table(name = "file")
@EqualsAndHashCode
@ToString
public class SFile {

    public SFile() {
    }


    /**
     * Filesystem and detection failures surface as unchecked exceptions through SneakyThrows
     * instead of a declared IOException.
     */
    @SneakyThrows
    public SFile(File file, String orginfilenameWithExt) {
        this();
        this.filename = file.getName();
        this.path = file.getParent();
        this.size = file.length();
        this.mimetype = new Tika().detect(file);
        // Taken from the detected MIME type, so it can differ from the extension in
        // orginfilenameWithExt.
        this.ext = MimeTypes.getDefaultMimeTypes().forName(this.mimetype).getExtension();
        FileTime creationTime = (FileTime) Files.getAttribute(file.toPath(), "creationTime");
        this.createdate = new Date(creationTime.toMillis());
        this.orginfilename = orginfilenameWithExt;


    }

    /**
     * Assigned a random UUID at construction, so every instance, even from the no-arg constructor,
     * has an id before it is persisted.
     */
    @Id
    @Getter
    @Setter
    private String fid = UUID.randomUUID().toString();
    @Getter
    @Setter
    private String cid;
    @Getter
    @Setter
    private String filename;
    @Getter
    @Setter
    private long size;
    @Getter
    @Setter
    private String ext;
    @Getter
    @Setter
    private String mimetype;

    @Getter
    @Setter
    private String desc;

    @Getter
    @Setter
    private String path;

    @Getter
    @Setter
    private String orginfilename;

    @Getter
    @Setter
    private Date createdate;


}
