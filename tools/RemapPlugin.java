// Build tool: copies the kotlin-android-extensions compiler plugin jar, which is built for the
// embeddable Kotlin compiler, with org.jetbrains.kotlin.com.intellij renamed back to com.intellij,
// so that the plain compiler run by kotlin-maven-plugin can load it.
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Streams the input jar entry by entry into a new jar, in the same order. Class files go through
 * ASM with a remapper that rewrites every type name starting with the old prefix. Service
 * registration files get the same rename in their text and in their own names. All other entries
 * are copied byte for byte.
 */
public class RemapPlugin {
    static final String FROM = "org/jetbrains/kotlin/com/intellij/";
    static final String TO = "com/intellij/";

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Only names with the full slash-ended prefix change, e.g.
                // "org/jetbrains/kotlin/com/intellij/openapi/Foo" becomes
                // "com/intellij/openapi/Foo".
                return name.startsWith(FROM) ? TO + name.substring(FROM.length()) : name;
            }
        };
        // args[0] is the input jar and args[1] the output; a missing argument throws before
        // anything is written.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Reads only up to the end of the current entry.
                byte[] data = in.readAllBytes();
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    // Flags 0 keep the input's stack sizes and frames instead of recomputing them.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                } else if (name.startsWith("META-INF/services/")) {
                    // Service files hold dotted class names and are named after the interface, so
                    // the dotted prefix is replaced anywhere in both.
                    data = new String(data, StandardCharsets.UTF_8)
                            .replace(FROM.replace('/', '.'), TO.replace('/', '.'))
                            .getBytes(StandardCharsets.UTF_8);
                    name = name.replace(FROM.replace('/', '.'), TO.replace('/', '.'));
                }
                // A fresh entry carries over only the name, not the time or other metadata of the
                // source entry.
                out.putNextEntry(new ZipEntry(name));
                out.write(data);
            }
        }
    }
}
