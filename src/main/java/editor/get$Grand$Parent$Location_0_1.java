/*
 * Finds the location two levels above the one that a path selects. remove$Last$Step_0_0 drops the
 * path's final step, and get$Parent$Location_0_1 then goes one more level up from the shortened
 * path. Fails if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandParentLocation_0_1");
    path = remove$Last$Step_0_0.instance.invoke(context, path);
    if(path != null)
    {
      term = get$Parent$Location_0_1.instance.invoke(context, term, path);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
