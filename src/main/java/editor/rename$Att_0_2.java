/*
 * Runs on$Att_1_1 on the input with s_671 and returns the first non-null result, or null if all
 * three attempts fail. The first attempt passes a lifted30 strategy that holds the reference
 * t_671. The two fallback attempts pass a SubstituteWith strategy whose replacement is t_671.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm s_671, final IStrategoTerm ref_t_671) {
    // Wrapping the term argument in a TermReference lets the strategy objects built below share
    // the same binding of t_671.
    final TermReference t_671 = new TermReference(ref_t_671);
    // The pushed frame is popped on both exits, with popOnFailure before returning null and
    // popOnSuccess before returning the result.
    context.push("renameAtt_0_2");
    final IStrategoTerm original = term;
    {
      lifted30 stratArg1 = new lifted30();
      stratArg1.t_671 = t_671;
      term = on$Att_1_1.instance.invoke(context, term, stratArg1, s_671);
      if (term == null) {
        // The failed attempt left term null, so the input is restored before the next alternative
        // runs on it.
        term = original;
        {
          IStrategoTerm id = term;
          SubstituteWith stratArg3 = new SubstituteWith();
          stratArg3.replacement = t_671;
          term = on$Att_1_1.instance.invoke(context, term, stratArg3, s_671);
          if (term == null) {
            term = id;
            SubstituteWith stratArg4 = new SubstituteWith();
            stratArg4.replacement = t_671;
            term = on$Att_1_1.instance.invoke(context, term, stratArg4, s_671);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
