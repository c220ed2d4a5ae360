/*
 * Translates a string term into one of three fixed terms held as constants on editor_2, testing
 * three fixed string values in turn. Any other term, string or not, fails with null. Each
 * else-branch starts again from a saved copy of the input, so a miss leaves the original term in
 * place for the next comparison.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
   public static aux_$Property_0_1 instance = new aux_$Property_0_1();

   public aux_$Property_0_1() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1)
   {
      // t1 and t2 keep the input, so every test compares the original term and never a replaced
      // one.
      IStrategoTerm t1 = term;
      if (term.getTermType() == IStrategoTerm.STRING &&
         "b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue()))
      {
         term = editor_2.const569;
      } else {
         term = t1;
         IStrategoTerm t2 = term;
         if (term.getTermType() == IStrategoTerm.STRING &&
            "a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue()))
         {
            term = editor_2.const570;
         } else {
            term = t2;
            // A non-string term, such as a tuple, fails every type check and reaches the failure
            // exit below.
            if (term.getTermType() == IStrategoTerm.STRING &&
               "278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue()))
            {
               term = editor_2.const183;
            } else {
               _cs_context.push("aux_Property_0_1");
               _cs_context.popOnFailure();
               return null;
            }
         }
      }
      // Only a matched branch gets here, so the result is always one of the three constants.
      return term;
   } }
