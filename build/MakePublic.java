// Build step: makes Mosby's protected nested interfaces MviBasePresenter.ViewIntentBinder and
// ViewStateConsumer public for javac. The app's Java adapters implement them outside the
// presenter classes, as its Kotlin lambdas did; the JVM never checks that flag, javac does.
// Usage: java -cp <asm> MakePublic.java <output dir> <class path> <class names...>
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;

/**
 * Reads each listed class, edits only InnerClasses entries with an ASM visitor, and writes the
 * result under the output directory.
 */
public class MakePublic {
    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[0]);
        List<URL> urls = new ArrayList<>();
        for (String entry : args[1].split(java.io.File.pathSeparator)) {
            urls.add(Paths.get(entry).toUri().toURL());
        }
        // Every name after the second argument is both a class to rewrite and an inner type to
        // make public, so an outer class's entry for its nested interface changes only if the
        // outer class is listed too.
        Set<String> names = Set.copyOf(List.of(args).subList(2, args.length));
        // The null parent keeps the tool's own class path out of the search.
        try (URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), null)) {
            for (String name : names) {
                String file = name.replace('.', '/') + ".class";
                byte[] bytes;
                try (InputStream in = loader.getResourceAsStream(file)) {
                    bytes = in.readAllBytes();
                }
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public void visitInnerClass(String inner, String outer, String simple, int access) {
                        if (names.contains(inner.replace('/', '.'))) {
                            // Only the protected bit is swapped for public and other bits stay, so
                            // 0x060C, protected static abstract interface, becomes 0x0609.
                            access = (access & ~Opcodes.ACC_PROTECTED) | Opcodes.ACC_PUBLIC;
                        }
                        super.visitInnerClass(inner, outer, simple, access);
                    }
                }, 0);
                // The package layout is kept: app.X$Y goes to <out>/app/X$Y.class.
                Path target = out.resolve(file);
                Files.createDirectories(target.getParent());
                Files.write(target, writer.toByteArray());
            }
        }
    }
}
