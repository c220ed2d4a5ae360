/*
 * Takes a non-empty list apart into head and tail, binding each reference or requiring it to match
 * a value already bound. The head is run through transform-For-Detection, and that detected term
 * is used by advance-Transformations to rewrite the tail. The result is a new cons of the
 * untouched head and the advanced tail. For [x, y], head is x, tail is [y], and the output is [x |
 * advanced].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ListTransformConsAlt extends Strategy
{ 
  /**
   * Null values mark unbound variables. A bound value makes the corresponding part of the match
   * fail unless it is the identical term or matches structurally.
   */
  TermReference transformation;
  TermReference detected;
  TermReference head;
  TermReference tail;
  TermReference advanced;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    if(term.getTermType() == IStrategoTerm.LIST)
    { 
      // A non-list input or an empty list skips every step and reaches the closing null, meaning
      // failure.
      if(!((IStrategoList)term).isEmpty())
      { 
        // The same bind-or-compare pattern is used for tail, detected and advanced below, and any
        // mismatch returns null at once.
        if (head.value == null)
        {
          head.value = ((IStrategoList)term).head();
        }
        else if (head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head()))
        {
          return null;
        }
        if (tail.value == null)
        {
          tail.value = ((IStrategoList)term).tail();
        }
        else if (tail.value != ((IStrategoList)term).tail() && !tail.value.match(((IStrategoList)term).tail()))
        {
          return null;
        }
        if (head.value != null)
        {
          // Only the detected value is kept from this call; the output still uses the original
          // head.
          term = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
          if (term != null)
          {
            if (detected.value == null)
            {
              detected.value = term;
            }
            else if (detected.value != term && !detected.value.match(term))
            {
              return null;
            }
            if (tail.value != null)
            {
              term = advance$Transformations_0_1.instance.invoke(context, tail.value, detected.value);
              if (term != null)
              {
                if (advanced.value == null)
                {
                  advanced.value = term;
                }
                else if (advanced.value != term && !advanced.value.match(term))
                {
                  return null;
                }
                if (head.value != null && advanced.value != null)
                {
                  // Rebuild the list with the original head and the advanced tail
                  org.spoofax.interpreter.terms.IStrategoList advancedList = Term.checkListTail(advanced.value);
                  // advanced must be a list for the cons to be built; otherwise checkListTail
                  // gives null and nothing is returned.
                  if (advancedList != null)
                  {
                    term = factory.makeListCons(head.value, advancedList);
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
