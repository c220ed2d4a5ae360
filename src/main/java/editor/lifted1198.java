/*
 * Filter that succeeds with its input unchanged only when fst of the input is a string beginning
 * with the string held in editor_2.const89; a missing first component or any other prefix fails
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1198 extends Strategy 
{ 
  public static lifted1198 instance = new lifted1198();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // restorable tables are the copies kept to restore data, named _restorable_<table>
    IStrategoTerm table = fst_0_0.instance.invoke(context, term);
    // Both casts assume string terms, so the test compares plain Java strings.
    if (table == null || !((IStrategoString)table).stringValue().startsWith(((IStrategoString)editor_2.const89).stringValue()))
      return null;
    return term;
  }
}
