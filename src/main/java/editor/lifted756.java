package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

// try(Transformation(path, op, anns) -> Transformation(address, op, anns) where <get-Location(|path)> q_354 => node{address, ..}):
// a path that selects a node of the address-annotated old model is replaced by that node's address
final class lifted756 extends Strategy 
{ 
  TermReference q_354;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()
       && term.getSubterm(0).getTermType() != IStrategoTerm.STRING && q_354.value != null)
    {
      IStrategoTerm node = get$Location_0_1.instance.invoke(context, q_354.value, term.getSubterm(0));
      if(node != null && !node.getAnnotations().isEmpty() && node.getAnnotations().head().getTermType() == IStrategoTerm.STRING)
        term = context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consTransformation_3,
                 node.getAnnotations().head(), term.getSubterm(1), term.getSubterm(2)), term.getAnnotations());
    }
    return term;
  }
}
