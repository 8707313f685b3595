// Rewrites android.support.* references to AndroidX in jars/AARs, as the Android Gradle plugin does with
// android.enableJetifier=true. Run by the Maven build with the JDK's source launcher (no compile step):
//   java -cp <jetifier-processor + its dependencies> tools/Jetify.java OUT_DIR INPUT...
// Each INPUT (.jar or .aar, or a directory: all .jar/.aar files in it) is written to OUT_DIR/<same file name>,
// rewritten (or copied when there is nothing to rewrite). Outputs newer than their input are kept.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.core.rule.RewriteRule;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) throws Exception {
        File out = new File(args[0]);
        out.mkdirs();
        List<File> inputs = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            File a = new File(args[i]);
            File[] list = a.isDirectory() ? a.listFiles((d, n) -> n.endsWith(".jar") || n.endsWith(".aar")) : new File[] {a};
            if (list != null) {
                Arrays.sort(list);
                inputs.addAll(Arrays.asList(list));
            }
        }
        Set<FileMapping> mappings = new LinkedHashSet<>();
        for (File in : inputs) {
            File to = new File(out, in.getName());
            if (to.isFile() && to.lastModified() >= in.lastModified()) continue;   // up to date
            Files.deleteIfExists(to.toPath());
            mappings.add(new FileMapping(in, to));
        }
        if (mappings.isEmpty()) return;
        // The data-binding runtime's ViewDataBinding implements android.viewbinding.ViewBinding, for which the default
        // config has no rule: map it to androidx.viewbinding (stubs/android holds that interface).
        Config c = ConfigParser.INSTANCE.loadDefaultConfig();
        Set<String> prefixes = new LinkedHashSet<>(c.getRestrictToPackagePrefixes());
        prefixes.add("android/viewbinding/");
        c = new Config(prefixes, c.getReversedRestrictToPackagePrefixes(),
                c.getRulesMap().appendRules(List.of(new RewriteRule("android/viewbinding/(.*)", "androidx/viewbinding/{0}"))),
                c.getSlRules(), c.getPomRewriteRules(), c.getTypesMap(), c.getProGuardMap(), c.getVersionsMap(),
                c.getPackageMap(), c.getStringsMap());
        // createProcessor3(config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
        //                  allowAmbiguousPackages, stripSignatures, dataBindingVersion)
        Processor p = Processor.Companion.createProcessor3(
                c, false, false, true, false, false, null);
        // transform2(inputs, copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences)
        p.transform2(mappings, true, false);
        for (FileMapping m : mappings) {
            if (!m.getTo().isFile()) {
                Files.copy(m.getFrom().toPath(), m.getTo().toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("jetify: " + m.getFrom().getName() + " -> " + m.getTo());
        }
    }
}
