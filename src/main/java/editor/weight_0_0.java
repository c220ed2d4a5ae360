/*
 * Gives a term's weight by taking it from an annotation through get$Weight$From$Anno, and computes
 * it with compute$Weight only when that fails; it fails if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();

  // get-Weight-From-Anno <+ compute-Weight
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("weight_0_0");
    IStrategoTerm result = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if (result == null)
    {
      result = compute$Weight_0_0.instance.invoke(context, term);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return result;
  }
}
