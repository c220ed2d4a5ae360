/*
 * Succeeds with editor_2.constNil0, an empty transformation list, when the two components of a
 * pair match; any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm y_580)
  {
    IStrategoTerm result = null;
    IStrategoTerm term_20 = null;
    IStrategoTerm z_580 = null;
    
    // A pair of equal terms needs no transformation
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      if (term.getSubtermCount() == 2)
      {
        term_20 = term.getSubterm(0);
        z_580 = term_20;
        if ((term.getSubterm(1) == z_580 || z_580.match(term.getSubterm(1))))
        {
          result = editor_2.constNil0;
          return result;
        }
      }
    }
    // The trace frame is pushed only on the failure path and popped at once, so a success leaves
    // the context stack untouched.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return result;
  }

}
