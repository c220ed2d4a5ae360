/*
 * Upper-cases the first character of a string term and keeps the rest, so "model" becomes "Model".
 * The empty string is returned unchanged, and non-string input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.Lib;

public class capitalize$First_0_0 extends Strategy 
{ 

	public static capitalize$First_0_0 instance = new capitalize$First_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("capitalizeFirst_0_0");

		// A null here means the term is not a string, which is the only failure case.
		String s = Lib.string(term);
		if (s == null) {
			context.popOnFailure();
			return null;
		}
		term = context.getFactory().makeString(s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1));
		context.popOnSuccess();
		return term;
	}
}
