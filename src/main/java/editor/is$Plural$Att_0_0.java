/*
 * Tests the annotation that get$Att$Ann_0_1 fetches from the input with editor_2.const152. That
 * annotation must be built with the MaxCard constructor. Its single bound must then either be
 * greater than editor_2.const0, as judged by gt_0_0, or be the integer -1. When either holds, the
 * input term is returned unchanged; otherwise the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 

  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("isPluralAtt_0_0");
    IStrategoTerm builtinTmpVar0 = null;
    IStrategoTerm builtinTmpVar1 = null;
    IStrategoTerm builtinTmpVar2 = null;
    builtinTmpVar0 = current;
 
    builtinTmpVar1 = current;
 
    current = get$Att$Ann_0_1.instance.invoke(context, builtinTmpVar1, editor_2.const152);
    if(current != null)
    {
      // A missing annotation, or one with any other constructor, falls straight through to the
      // failure exit at the end.
      if(current.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)current).getConstructor())
      {
        builtinTmpVar2 = current.getSubterm(0);
 
        current = factory.makeTuple(new IStrategoTerm[]{builtinTmpVar2, editor_2.const0});
        // gt_0_0 receives the pair (bound, editor_2.const0) and succeeds when the first element is
        // greater than the second; when it fails, the bound still gets the -1 check below.
        current = gt_0_0.instance.invoke(context, current);
        if(current != null)
        {
          current = builtinTmpVar0;
          context.popOnSuccess();
          return current;
        }
        // a maximum cardinality of -1 means unbounded
        current = builtinTmpVar2;
        if(current.getTermType() == IStrategoTerm.INT)
        {
          if(-1 == ((IStrategoInt)current).intValue())
          {
            current = builtinTmpVar0;
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    // Every path that matched nothing ends here, popping the frame pushed at entry before
    // signalling failure.
    context.popOnFailure();
    return null;
  }

}
