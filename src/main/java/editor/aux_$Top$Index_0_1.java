/*
 * Returns the second element of a pair whose first element equals one fixed string. For any other
 * term it records its name on the context and fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy 
{ 
   public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

   public aux_$Top$Index_0_1() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1)
   {
      // Only a two-element tuple is inspected; any other term type skips the key test entirely.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm key = term.getSubterm(0);
         if (key.getTermType() == IStrategoTerm.STRING &&
            "4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString)key).stringValue()))
         {
            term = term.getSubterm(1);
            return term;
         }
      }
      // Reached when the shape or the key does not match, so the caller sees null rather than an
      // exception.
      _cs_context.push("aux_TopIndex_0_1");
      _cs_context.popOnFailure();
      return null;
   } }
