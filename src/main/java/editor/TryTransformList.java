/*
 * Runs Transformation-List on the term with a step that repeatedly rewrites it using the shared
 * feature value, all wrapped in try so that a failure keeps the input term. Each repeat iteration
 * tries the push-up, pull-down and push detectors in turn, and repeating stops once all three fail
 * on the current term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

final class TryTransformList extends Strategy
{ 
  TermReference feature;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = try_1_0.instance.invoke(context, term, new Strategy() 
    { 
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = $Transformation$List_1_0.instance.invoke(context, term, new Strategy() 
        { 
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm term)
          {
            // repeat applies the step until it fails and then succeeds with the last result, so
            // even zero successful rewrites succeed with the input.
            term = repeat_1_0.instance.invoke(context, term, new Strategy() 
            { 
              @Override
              public IStrategoTerm invoke(Context context, IStrategoTerm term)
              {
                // Try push-up, then pull-down, then push detection on the same input
                org.spoofax.interpreter.terms.IStrategoTerm aterm = term;
                term = detect$Push$Up$Feature_0_1.instance.invoke(context, term, feature.value);
                if (term == null)
                {
                  // The input must be restored because the failed call left term null.
                  // beforePullDown keeps that same input for the push attempt.
                  term = aterm;
                  org.spoofax.interpreter.terms.IStrategoTerm beforePullDown = term;
                  term = detect$Pull$Down$Feature_0_1.instance.invoke(context, term, feature.value);
                  if (term == null)
                  {
                    // The first detector to succeed wins, and its result becomes the input of the
                    // next repeat iteration.
                    term = detect$Push$Feature_0_1.instance.invoke(context, beforePullDown, feature.value);
                    if (term == null)
                    {
                      return null;
                    }
                  }
                }
                return term;
              }
            });
            if (term == null)
            {
              return null;
            }
            return term;
          }
        });
        if (term == null)
        {
          return null;
        }
        return term;
      }
    });
    if(term == null)
    { 
      return null;
    }
    return term;
  }
}
