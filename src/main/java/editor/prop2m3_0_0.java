/*
 * Maps one Property term to an Att term with cardinality bounds and converted annotations, and
 * fails (returns null) on any other term. A Set, List or Collection of exactly one sort is first
 * unwrapped to that element sort, which also changes the upper bound. The resulting SimpleSort
 * becomes PrimType when its name is in PRIMITIVE_SORTS and DeclType otherwise. Annotations come
 * from attribute$Annotations2m3, with MinCard and MaxCard terms put in front of them.
 */
package editor;

import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.Lib;

public class prop2m3_0_0 extends Strategy 
{ 

	public static prop2m3_0_0 instance = new prop2m3_0_0();

	/** The built-in value sorts of WebDSL and mobl; any other sort names an entity. */
	static final List<String> PRIMITIVE_SORTS = Arrays.asList("String", "Int", "Bool", "Float", "Long", "Date", "DateTime",
			"Time", "Text", "WikiText", "Email", "URL", "Secret", "File", "Image", "Patch", "UUID", "Num");

	/**
	 * Property(x, kind, SimpleSort(s) | GenericSort("Set" | "List" | "Collection", [SimpleSort(s)]), annos)
	 *   -> Att(Name(x), PrimType(Name(s)) | DeclType(Name(s)), [MinCard(0), MaxCard(1 | -1) | <attribute-Annotations2m3> annos])
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		final ITermFactory factory = context.getFactory();
		context.push("prop2m3_0_0");

		// Subterm 1, the property kind, is never read, so every kind of property maps the same
		// way.
		if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consProperty_4) {
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm sort = term.getSubterm(2);
			IStrategoTerm type = null;
			// Stays constMaxCard0 for a plain sort and is switched to constMaxCard1 only when a
			// collection sort is unwrapped below.
			IStrategoTerm maxCard = editor_2.constMaxCard0;
			IStrategoConstructor c = sort.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) sort).getConstructor() : null;
			// A generic sort with another name, or with zero or several arguments, is left as it
			// is. It then fails the SimpleSort test and so fails the whole strategy. Example:
			// GenericSort("Set", [SimpleSort("Tag")]) leaves sort = SimpleSort("Tag") and c =
			// SimpleSort's constructor.
			if (c == editor_2._consGenericSort_2 && Arrays.asList("Set", "List", "Collection").contains(Lib.string(sort.getSubterm(0)))
					&& sort.getSubterm(1).getSubtermCount() == 1) {
				sort = sort.getSubterm(1).getSubterm(0);
				c = sort.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) sort).getConstructor() : null;
				maxCard = editor_2.constMaxCard1;
			}
			if (c == editor_2._consSimpleSort_1 && Lib.string(sort.getSubterm(0)) != null) {
				type = factory.makeAppl(PRIMITIVE_SORTS.contains(Lib.string(sort.getSubterm(0))) ? editor_2._consPrimType_1 : editor_2._consDeclType_1,
						new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sort.getSubterm(0)})});
			}
			// Annotations are converted only once a type exists. A null from either step falls
			// through to the failure exit.
			IStrategoTerm anns = type == null ? null : attribute$Annotations2m3_0_0.instance.invoke(context, term.getSubterm(3));
			if (anns != null) {
				// an (id) property brings its own MinCard(1)
				boolean hasMinCard = false;
				for (IStrategoTerm ann : anns.getAllSubterms())
					hasMinCard |= ann.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) ann).getConstructor() == editor_2._consMinCard_1;
				// MaxCard is consed first so that, when MinCard is added as well, the list reads
				// [MinCard, MaxCard | converted annotations].
				anns = factory.makeListCons(maxCard, (IStrategoList) anns);
				if (!hasMinCard)
					anns = factory.makeListCons(editor_2.constMinCard1, (IStrategoList) anns);
				term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
						factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), type, anns});
				context.popOnSuccess();
				return term;
			}
		}
		context.popOnFailure();
		return null;
	}
}
