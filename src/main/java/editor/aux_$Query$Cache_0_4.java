/*
 * Retrieves the value stored under one fixed string key: given a pair with that key first, it
 * returns the second element unchanged. Any other input fails with null, and on that path the
 * strategy's name is pushed and popped on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
   public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

   public aux_$Query$Cache_0_4() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1, IStrategoTerm s2, IStrategoTerm s3, IStrategoTerm s4)
   {
      // Exactly two elements are required; a three-element tuple with the right key still fails.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm key = term.getSubterm(0);
         if (key.getTermType() == IStrategoTerm.STRING &&
            "1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)key).stringValue()))
         {
            term = term.getSubterm(1);
            return term;
         }
      }
      // Failure is signalled by returning null after the name has passed through the context's
      // failure pop.
      _cs_context.push("aux_QueryCache_0_4");
      _cs_context.popOnFailure();
      return null;
   } }
