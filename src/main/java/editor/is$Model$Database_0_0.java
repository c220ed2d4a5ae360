/*
 * Type test: returns the term itself only when it is an application of
 * editor_2._consModelDatabase_3; strings, lists, numbers and other constructors fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Model$Database_0_0 extends Strategy 
{ 
  public static is$Model$Database_0_0 instance = new is$Model$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("isModelDatabase_0_0");
    // Constructors are compared with ==, which relies on the single constructor object held in
    // editor_2.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consModelDatabase_3 != ((IStrategoAppl)term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
