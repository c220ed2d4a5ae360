/*
 * Builds the SQL text that stores a new model. It reads the table definition from the classpath
 * resource datamodel.sql, renders the incoming term with write-to-string and escapes that text for
 * a quoted SQL literal. It then concatenates both with fixed string constants through
 * concat-strings. It fails when the resource is absent or unreadable or when write-to-string
 * fails.
 */
package editor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.write_to_string_0_0;

public class store_m3_schema_update_0_0 extends Strategy 
{ 
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  // new MM -> the CREATE TABLE of datamodel.sql, then INSERT INTO `_datamodel` (`model`) VALUES ('<write-to-string, quotes escaped>');
  // (constCons84 reads the newest row back)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("store_m3_schema_update_0_0");
    String createTable = null;
    try(InputStream in = store_m3_schema_update_0_0.class.getResourceAsStream("/datamodel.sql"))
    {
      if(in != null)
        createTable = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim().replaceAll(";$", "");
    }
    catch(IOException e)
    {
      createTable = null;
    }
    term = write_to_string_0_0.instance.invoke(context, term);
    if(createTable != null && term != null)
    {
      // Backslashes are doubled before each ' becomes '', so Name("it's") is stored as it''s.
      String model = ((IStrategoString)term).stringValue().replace("\\", "\\\\").replace("'", "''");
      term = concat_strings_0_0.instance.invoke(context, factory.makeList(factory.makeString(createTable), editor_2.const543,
               editor_2.const168, factory.makeString(model), editor_2.const169));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
