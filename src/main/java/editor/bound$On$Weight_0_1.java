/*
 * Checks a term's weight against a bound and, on success, returns the input term itself rather
 * than its weight. The weight from weight_0_0 is paired with the bound and passed to gt_0_0, and
 * failure of either step fails the whole strategy. The same check runs a second time only after
 * the first one fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
   public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

   public bound$On$Weight_0_1() { super(); } 

   // Succeeds with the input term when its weight is greater than the bound
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
   {
      ITermFactory f = context.getFactory();
      context.push("boundOnWeight_0_1");
      // The input is kept because term is overwritten by the weight and then by the tuple.
      IStrategoTerm input = term;
      term = weight_0_0.instance.invoke(context, term);
      if (term != null) {
         // For example, weight 5 and bound 3 build (5, 3), which gt_0_0 accepts, so the input is
         // returned.
         term = f.makeTuple(new IStrategoTerm[]{
            term,             bound          } );
         term = gt_0_0.instance.invoke(context, term);
         if (term != null) {
            term = input;
            context.popOnSuccess();
            return term;
         }
      }
      // Second attempt with the same check on the original term
      term = input;
      term = weight_0_0.instance.invoke(context, term);
      if (term == null) {
         context.popOnFailure();
         return null;
      }
      term = f.makeTuple(new IStrategoTerm[]{
         term,          bound       } );
      term = gt_0_0.instance.invoke(context, term);
      if (term == null) {
         context.popOnFailure();
         return null;
      }
      term = input;
      context.popOnSuccess();
      return term;
   } }
