/*
 * Returns subterm 1, the second child, of an Att application and fails on every other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class att$Type_0_0 extends Strategy
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  { 
    do
    { 
      if(in0.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)in0).getConstructor())
      { 
        in0 = in0.getSubterm(1);
        return in0;
      }
    }
    while(false);
    // The frame is pushed only on this failure path and popped at once, so a successful match
    // never touches the context stack.
    context.push("attType_0_0");
    context.popOnFailure();
    return null;
  }
}
