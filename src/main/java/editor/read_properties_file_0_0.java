/*
 * Reads a key = value file, named by a string term relative to the context's working directory. It
 * sets a dynamic rule for each entry and returns the entries as a list of (key, value) string
 * tuples. An IOException while reading makes it fail.
 */
package editor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("read_properties_file_0_0");
    List<String> lines;
    try {
      // The cast throws ClassCastException when the current term is not a string.
      lines = Files.readAllLines(new File(context.getWorkingDir(), ((IStrategoString) term).stringValue()).toPath());
    } catch (IOException e) {
      context.popOnFailure();
      return null;
    }
    // rules(Property : key -> value) for each line key = value
    List<IStrategoTerm> properties = new ArrayList<>();
    for (String line : lines) {
      // Splits at the first '='. For example, "a = b=c" gives key "a" and value "b=c". Lines whose
      // first non-blank character is #, and lines with no '=', are skipped.
      int eq = line.indexOf('=');
      if (line.trim().startsWith("#") || eq < 0) continue;
      IStrategoTerm key = factory.makeString(line.substring(0, eq).trim());
      IStrategoTerm value = factory.makeString(line.substring(eq + 1).trim());
      dr_set_rule_0_3.instance.invoke(context, term, editor_2.const266, key, factory.makeTuple(editor_2.const564, value));
      // A repeated key sets its rule again and adds a second tuple to the returned list.
      properties.add(factory.makeTuple(key, value));
    }
    context.popOnSuccess();
    return factory.makeList(properties.toArray(new IStrategoTerm[0]));
  }
}
