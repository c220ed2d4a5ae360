/*
 * Extracts the value from a pair keyed by one fixed string, returning the second element as is.
 * Wrong arity, a non-string key or a different key all fail with null, after the strategy's name
 * has been pushed and popped on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
   public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

   public aux_$Progress$Indicator$Counter_0_1() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1)
   {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm key = term.getSubterm(0);
         // Both conditions must hold. A pair whose first element is an int or a list fails here
         // without any cast.
         if (key.getTermType() == IStrategoTerm.STRING &&
            "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)key).stringValue()))
         {
            term = term.getSubterm(1);
            return term;
         }
      }
      // On failure the name is pushed only at this point, so a successful match leaves the context
      // untouched.
      _cs_context.push("aux_ProgressIndicatorCounter_0_1");
      _cs_context.popOnFailure();
      return null;
   } }
