/*
 * Matches a two-element tuple whose first element is one fixed string and returns its second
 * element unchanged. Any other term makes the strategy fail by returning null. Callers share the
 * static instance, and the context is touched only on the failure path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{ 
   public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

   public aux_$Cache_0_3() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1, IStrategoTerm s2, IStrategoTerm s3)
   {
      // Only a pair qualifies; a triple or a non-tuple term goes straight to the failure exit.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm key = term.getSubterm(0);
         if (key.getTermType() == IStrategoTerm.STRING &&
            "ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)key).stringValue()))
         {
            term = term.getSubterm(1);
            return term;
         }
      }
      // The name is pushed and then popped through the failure path, so null reaches the caller as
      // "no match".
      _cs_context.push("aux_Cache_0_3");
      _cs_context.popOnFailure();
      return null;
   } }
