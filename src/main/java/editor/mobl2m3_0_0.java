package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The mobl AST's entities to MM([...]); fails if an entity does not convert. mobl shapes read (QId a plain string):
 *   Entity(annos, QId, Some(QId) | None(), [Property(annos, name, type, [PropAnno]) | other members])
 *   type: SimpleType(QId) | GenericType("Collection", [type]);  PropAnno: InverseAnno(name) | SimpleAnno(word)
 * They are rewritten to WebDSL's Entity/3, EntityNoSuper/2 and Property/4 (with InverseAnno(elementType, name))
 * and go through wdl2m3 and prop2m3.
 */
public class mobl2m3_0_0 extends Strategy 
{ 

	public static mobl2m3_0_0 instance = new mobl2m3_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("mobl2m3_0_0");

		term = collect_all_1_0.instance.invoke(context, term, IsEntity.instance);
		term = map_1_0.instance.invoke(context, term, MoblEntity.instance);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		term = context.getFactory().makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
		context.popOnSuccess();
		return term;
	}

	private static IStrategoConstructor cons(IStrategoTerm t) {
		return t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) t).getConstructor() : null;
	}

	/** ?Entity(_, _, _, _) */
	static final class IsEntity extends Strategy {
		static final IsEntity instance = new IsEntity();

		@Override
		public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			return cons(term) == editor_2._consEntity_4 ? term : null;
		}
	}

	/** Entity(annos, QId, super, members) -> <wdl2m3> Entity(QId, super, props) | EntityNoSuper(QId, props) */
	static final class MoblEntity extends Strategy {
		static final MoblEntity instance = new MoblEntity();

		@Override
		public IStrategoTerm invoke(Context context, IStrategoTerm term) {
			ITermFactory factory = context.getFactory();
			if (term.getSubterm(3).getTermType() != IStrategoTerm.LIST)
				return null;
			IStrategoTerm superType = term.getSubterm(2);
			IStrategoTerm[] members = term.getSubterm(3).getAllSubterms();
			for (int i = 0; i < members.length; i++)
				members[i] = property(factory, members[i]);
			IStrategoTerm props = factory.makeList(members);
			if (cons(superType) == editor_2._consSome_1)
				term = factory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[]{term.getSubterm(1), superType.getSubterm(0), props});
			else if (cons(superType) == editor_2._consNone_0)
				term = factory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[]{term.getSubterm(1), props});
			else
				return null;
			return wdl2m3_0_0.instance.invoke(context, term);
		}

		/** Property(annos, x, type, propAnnos) -> Property(x, Simple(), sort, annos'); other members stay, and prop2m3 drops them. */
		private static IStrategoTerm property(ITermFactory factory, IStrategoTerm member) {
			if (cons(member) != editor_2._consProperty_4 || member.getSubterm(3).getTermType() != IStrategoTerm.LIST)
				return member;
			IStrategoTerm type = member.getSubterm(2);
			IStrategoTerm element = cons(type) == editor_2._consGenericType_2 && type.getSubterm(1).getSubtermCount() == 1
					? type.getSubterm(1).getSubterm(0) : type;
			IStrategoTerm[] annos = member.getSubterm(3).getAllSubterms();
			for (int i = 0; i < annos.length; i++)
				if (cons(annos[i]) == editor_2._consInverseAnno_1 && cons(element) == editor_2._consSimpleType_1)
					annos[i] = factory.makeAppl(editor_2._consInverseAnno_2, new IStrategoTerm[]{element.getSubterm(0), annos[i].getSubterm(0)});
			return factory.makeAppl(editor_2._consProperty_4, new IStrategoTerm[]{member.getSubterm(1),
					factory.makeAppl(editor_2._consSimple_0), sort(factory, type), factory.makeList(annos)});
		}

		/** SimpleType(t) -> SimpleSort(t); GenericType(g, ts) -> GenericSort(g, sorts) */
		private static IStrategoTerm sort(ITermFactory factory, IStrategoTerm type) {
			if (cons(type) == editor_2._consSimpleType_1)
				return factory.makeAppl(editor_2._consSimpleSort_1, new IStrategoTerm[]{type.getSubterm(0)});
			if (cons(type) != editor_2._consGenericType_2)
				return type;
			IStrategoTerm[] args = type.getSubterm(1).getAllSubterms();
			for (int i = 0; i < args.length; i++)
				args[i] = sort(factory, args[i]);
			return factory.makeAppl(editor_2._consGenericSort_2, new IStrategoTerm[]{type.getSubterm(0), factory.makeList(args)});
		}
	}
}
