/*
 * Finds the attribute named attName in the type named typeName. get$Type_0_1 looks the type up in
 * the term, type$Atts_0_0 yields its attribute list, and att$Name_0_0 gives each attribute's name.
 * The first attribute in list order whose name matches is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy
{
  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attName)
  {
    context.push("getAtt_0_2");
    term = get$Type_0_1.instance.invoke(context, term, typeName);
    if(term != null)
    {
      term = type$Atts_0_0.instance.invoke(context, term);
      if(term != null && term.getTermType() == IStrategoTerm.LIST)
      {
        for(IStrategoTerm att : term.getAllSubterms())
        {
          IStrategoTerm name = att$Name_0_0.instance.invoke(context, att);
          // Attributes whose name cannot be read are skipped, not treated as a failure of the
          // whole search.
          if(name != null && (name == attName || attName.match(name)))
          {
            context.popOnSuccess();
            return att;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
