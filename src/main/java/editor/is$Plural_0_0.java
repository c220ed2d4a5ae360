/*
 * Negates is$Singular_0_0: it succeeds, returning the input term, exactly when that check fails on
 * the term, and it fails when that check succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Plural_0_0 extends Strategy 
{ 

  public static is$Plural_0_0 instance = new is$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("isPlural_0_0");
    IStrategoTerm builtinTmpVar0 = current;
    current = is$Singular_0_0.instance.invoke(context, current);
    if(current == null)
    {
      // The failed call left current null, so the saved input is restored.
      current = builtinTmpVar0;
      context.popOnSuccess();
      return current;
    }
    context.popOnFailure();
    return null;
  }

}
