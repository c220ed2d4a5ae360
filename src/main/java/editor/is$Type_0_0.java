/*
 * Succeeds, returning the input term rather than its name, whenever type$Name_0_0 can derive a
 * type name from the term, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 

  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("isType_0_0");
    IStrategoTerm builtinTmpVar0 = null;
    builtinTmpVar0 = current;
 
    current = type$Name_0_0.instance.invoke(context, current);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    // The name computed above is discarded; only the success of the call matters.
    current = builtinTmpVar0;
    context.popOnSuccess();
    return current;
  }

}
