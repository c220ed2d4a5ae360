package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AdvanceTransformTail extends Strategy
{ 
  TermReference transformation;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Delegates to advance$Transformation_0_1 with the bound transformation. A null from it fails
    // this strategy too.
    term = advance$Transformation_0_1.instance.invoke(context, term, transformation.value);
    if(term == null)
    { 
      return null;
    }
    return term;
  }
}
