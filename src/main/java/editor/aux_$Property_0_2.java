/*
 * Returns the second element of a pair whose first element is one fixed string, and fails with
 * null for any other term. Only the shape and key of the input decide the result; the context
 * records the strategy name only when matching fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
   public static aux_$Property_0_2 instance = new aux_$Property_0_2();

   public aux_$Property_0_2() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1, IStrategoTerm s2)
   {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm key = term.getSubterm(0);
         // The cast is reached only after the string type is confirmed. A pair with any other key
         // falls through.
         if (key.getTermType() == IStrategoTerm.STRING &&
            "8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)key).stringValue()))
         {
            term = term.getSubterm(1);
            return term;
         }
      }
      // This single exit handles both a wrong shape and a wrong key.
      _cs_context.push("aux_Property_0_2");
      _cs_context.popOnFailure();
      return null;
   } }
