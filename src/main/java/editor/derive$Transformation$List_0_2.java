/*
 * Entry point for deriving transformations between two lists. It checks that both components of
 * the input pair are lists and extends the path e_582 with the forward-step constant
 * editor_2.constAbbrFwdStep3. It then hands the unchanged pair, the new path and the bound f_582
 * to derive$Transformation$List$Recursive_0_2, returning its result. Any failed check or a failed
 * derivation returns null after popping the trace frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm e_582, IStrategoTerm f_582)
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm result = null;
    IStrategoTerm g_582 = null;
    IStrategoTerm h_582 = null;
    IStrategoTerm i_582 = null;
    IStrategoTerm j_582 = null;
    IStrategoTerm l_582 = null;
    // result doubles as the working term; j_582 keeps the pair so it can be restored after the
    // list checks overwrite result.
    result = term;

    if (result.getTermType() == IStrategoTerm.TUPLE)
    {
      if (result.getSubtermCount() == 2)
      {
        g_582 = result.getSubterm(0);
        h_582 = result.getSubterm(1);
        j_582 = result;
        // Both sides must be lists
        result = is_list_0_0.instance.invoke(context, g_582);
        if (result != null)
        {
          result = is_list_0_0.instance.invoke(context, h_582);
          if (result != null)
          {
            l_582 = e_582;
            // The path gains one forward step before the recursion adds its index steps; f_582
            // reaches the recursion unchanged as the bound.
            result = extend$A$Path_0_1.instance.invoke(context, l_582, editor_2.constAbbrFwdStep3);
            if (result != null)
            {
              i_582 = result;
              result = j_582;
              result = derive$Transformation$List$Recursive_0_2.instance.invoke(context, result, i_582, f_582);
              if (result != null)
              {
                context.popOnSuccess();
                return result;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
