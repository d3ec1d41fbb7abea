// Build helper: rewrites support-library references in the given AARs and jars to AndroidX, in place.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // Each argument is a path handled on its own, and its result goes first to a sibling file
        // named with the suffix .jetified.
        for (String name : args) {
            File in = new File(name);
            File out = new File(name + ".jetified");
            // Any output left from an earlier run is removed first, so the exists check below sees
            // only what this run wrote.
            out.delete();
            processor.transform2(Collections.singleton(new FileMapping(in, out)), false, false);
            // When no output file appears, the input is left untouched; otherwise the output
            // replaces it, and a failed rename stops the whole run.
            if (out.exists() && !out.renameTo(in)) throw new IllegalStateException("cannot replace " + in);
        }
    }
}
