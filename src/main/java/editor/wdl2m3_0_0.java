/*
 * Rewrites entity declaration terms into editor_2._consType_3 terms. The larger forms, Entity_4
 * and EntityNoSuper_3, are rebuilt into Entity_3 and EntityNoSuper_2 by dropping their last
 * subterm, then passed back into invoke. Those smaller forms filter their properties through
 * prop2m3_0_0 and wrap the name in Name. SessionEntity gets its name capitalized by
 * capitalize$First_0_0 and re-enters as EntityNoSuper_3. Any other constructor, or a term that is
 * not an application, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 

	public static wdl2m3_0_0 instance = new wdl2m3_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		final ITermFactory factory = context.getFactory();

		context.push("wdl2m3_0_0");

		final IStrategoTerm input = term;
		// Non-application terms get a null constructor, so no branch matches and the strategy
		// fails at the SessionEntity check.
		IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

		if (constructor == editor_2._consEntity_4) {
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm superName = term.getSubterm(1);
			IStrategoTerm properties = term.getSubterm(2);
			// Example: Entity_4(n, s, ps, x) becomes Entity_3(n, s, ps), which the next branch
			// turns into Type(Name(n), Some(Name(s)), filtered ps).
			term = factory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[]{name, superName, properties});
			term = invoke(context, term);
			if (term != null) {
				context.popOnSuccess();
				return term;
			}
			// The constructor variable still holds the input's constructor, so no later branch
			// matches and the strategy ends in failure.
			term = input;
		}

		if (constructor == editor_2._consEntity_3) {
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm superName = term.getSubterm(1);
			IStrategoTerm properties = term.getSubterm(2);
			// filter_1_0 keeps only the properties that prop2m3_0_0 rewrites successfully, so a
			// null here means the filter itself failed, not that a property was rejected.
			term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
			if (term != null) {
				term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{
						factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
						factory.makeAppl(editor_2._consSome_1,
								new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{superName})}),
						term});
				context.popOnSuccess();
				return term;
			}
			term = input;
		}

		if (constructor == editor_2._consEntityNoSuper_3) {
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm properties = term.getSubterm(1);
			term = factory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[]{name, properties});
			term = invoke(context, term);
			if (term != null) {
				context.popOnSuccess();
				return term;
			}
			term = input;
		}

		if (constructor == editor_2._consEntityNoSuper_2) {
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm properties = term.getSubterm(1);
			term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
			if (term != null) {
				term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{
						factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
						editor_2.constNone0, term});
				context.popOnSuccess();
				return term;
			}
			term = input;
		}

		if (constructor != editor_2._consSessionEntity_3) {
			context.popOnFailure();
			return null;
		}

		IStrategoTerm name = term.getSubterm(0);
		IStrategoTerm second = term.getSubterm(1);
		IStrategoTerm third = term.getSubterm(2);
		// Example: SessionEntity(n, a, b) becomes EntityNoSuper_3(capitalized n, a, b), then
		// EntityNoSuper_2(capitalized n, a), so b is dropped.
		term = capitalize$First_0_0.instance.invoke(context, name);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		term = factory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[]{term, second, third});
		term = invoke(context, term);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
