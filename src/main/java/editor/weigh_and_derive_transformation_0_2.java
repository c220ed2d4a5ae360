/*
 * Tries weighed$D$T on the same input and two terms with const11 through const15 in that order,
 * then the same five calls again. It returns the first non-null result. It fails only after all
 * ten calls return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 

	public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstTerm, IStrategoTerm secondTerm) {
		context.push("weigh_and_derive_transformation_0_2");

		// Every attempt must receive the original input because term is null after each failed
		// attempt.
		final IStrategoTerm input = term;

		// The nested ifs mean a later constant is only tried when every earlier call returned
		// null.
		term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const11);
		if (term == null) {
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const12);
		if (term == null) {
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const13);
		if (term == null) {
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const14);
		if (term == null) {
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const15);
		if (term == null) {
			// second pass over the same weights
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const11);
		if (term == null) {
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const12);
		if (term == null) {
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const13);
		if (term == null) {
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const14);
		if (term == null) {
			term = weighed$D$T_0_3.instance.invoke(context, input, firstTerm, secondTerm, editor_2.const15);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		context.popOnSuccess();
		return term;
	}
}
