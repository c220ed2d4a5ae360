package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddRemovalElse extends Strategy
{ 
  TermReference element;
  TermReference list;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Succeeds with the unchanged term only when adds-Removal fails
    org.spoofax.interpreter.terms.IStrategoTerm aterm = term;
    // term is replaced by the call's result, which is null on failure, so aterm keeps the input to
    // hand back below.
    term = adds$Removal_0_2.instance.invoke(context, term, element.value, list.value);
    if(term != null)
    { 
      return null;
    }
    term = aterm;
    return term;
  }
}
