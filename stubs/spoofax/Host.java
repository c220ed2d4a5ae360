// Stand-in for the Spoofax editor host that loads this plug-in (the Eclipse/Spoofax host is not rebuilt here).
// It sets up the term factory and the Context, initialises editor_2, finds a strategy by its Stratego name,
// and either runs a builder the way Spoofax does or applies any strategy to an ATerm input.
package spoofax;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class Host {
  public final ITermFactory factory = new TermFactory();
  public final Context context = new Context(factory);

  public Host() {
    editor.editor_2.initConstants(factory);
  }

  /** The strategy `name` with `termArgs` term arguments: editor-mmt2sql is editor.editor_mmt2sql_0_0, getType (or get-Type) editor.get$Type_0_1. */
  public Strategy strategy(String name, int termArgs) {
    String className = "editor." + name.replaceAll("-([A-Z])", "$1").replace('-', '_').replaceAll("([A-Z])", "\\$$1") + "_0_" + termArgs;
    try {
      java.lang.reflect.Field instanceField = Class.forName(className).getField("instance");
      instanceField.setAccessible(true);
      return (Strategy) instanceField.get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no strategy " + name + " with " + termArgs + " term arguments (" + className + ")");
    }
  }

  /** Applies a strategy to a term; null when it fails. */
  public IStrategoTerm run(String name, IStrategoTerm input, IStrategoTerm... args) {
    Strategy s = strategy(name, args.length);
    switch (args.length) {
      case 0: return s.invoke(context, input);
      case 1: return s.invoke(context, input, args[0]);
      case 2: return s.invoke(context, input, args[0], args[1]);
      case 3: return s.invoke(context, input, args[0], args[1], args[2]);
      case 4: return s.invoke(context, input, args[0], args[1], args[2], args[3]);
      default: return s.invoke(context, input, args[0], args[1], args[2], args[3], args[4]);
    }
  }

  /**
   * Runs a builder as Spoofax does on the file `path` (relative to `project`) whose AST is `ast`: the input is
   * (node, position, ast, path, project-path), the working directory is the file's directory, and the returned
   * (file, content) is written to that file below the project. Returns the written file, or null when the builder fails.
   */
  public File build(String builder, IStrategoTerm ast, String path, File project) throws IOException {
    context.setWorkingDir(new File(project, path).getAbsoluteFile().getParentFile());
    // The node is always the whole AST with an empty position, as if nothing were selected, while
    // Spoofax passes the node under the cursor and its position.
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(path), factory.makeString(project.getPath()));
    IStrategoTerm result = run(builder, input);
    if (result == null) return null;
    File file = new File(project, ((IStrategoString) result.getSubterm(0)).stringValue());
    IStrategoTerm content = result.getSubterm(1);
    Files.writeString(file.toPath(), content instanceof IStrategoString ? ((IStrategoString) content).stringValue() : factory.toString(content));
    return file;
  }

  /** build BUILDER AST-FILE PATH [PROJECT-DIR]  |  run STRATEGY INPUT [TERM-ARG...] (terms as ATerm text) */
  public static void main(String[] args) throws IOException {
    Host host = new Host();
    try {
      if (args.length >= 4 && args[0].equals("build")) {
        IStrategoTerm ast = host.factory.parseFromString(new String(Files.readAllBytes(new File(args[2]).toPath()), StandardCharsets.UTF_8));
        File written = host.build(args[1], ast, args[3], new File(args.length > 4 ? args[4] : "."));
        System.out.println(written == null ? "builder failed" : "wrote " + written.getPath());
        System.exit(written == null ? 1 : 0);
      } else if (args.length >= 3 && args[0].equals("run")) {
        IStrategoTerm[] targs = new IStrategoTerm[args.length - 3];
        for (int i = 0; i < targs.length; i++) targs[i] = host.factory.parseFromString(args[i + 3]);
        IStrategoTerm result = host.run(args[1], host.factory.parseFromString(args[2]), targs);
        System.out.println(result == null ? "failed" : host.factory.toString(result));
        System.exit(result == null ? 1 : 0);
      }
      System.err.println("usage: build BUILDER AST-FILE PATH [PROJECT-DIR] | run STRATEGY INPUT [TERM-ARG...]");
      System.exit(2);
    } catch (StrategoExit e) {
      System.exit(e.value);
    }
  }
}
