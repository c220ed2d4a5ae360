package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// apply-Transformation(|Transformation(path, op, _)): the model with op applied at <get-Location(|path)>; fails if it does not apply.
// Removal: drop the node from its list. Addition(x): append x to a located list, or insert x before a located list element.
// Substitution(x): replace the node (keeping its address). PushUpFeature / PullDownFeature / PushFeature(a): move the
// located Att to the super type / to the direct sub types / to the type that Att a of its type refers to.
public class apply$Transformation_0_1 extends Strategy 
{ 
  public static apply$Transformation_0_1 instance = new apply$Transformation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm transformation)
  {
    ITermFactory factory = context.getFactory();
    context.push("applyTransformation_0_1");
    IStrategoTerm node = null, result = null;
    if(is(transformation, editor_2._consTransformation_3))
      node = get$Location_0_1.instance.invoke(context, term, transformation.getSubterm(0));
    if(node != null)
    {
      IStrategoTerm op = transformation.getSubterm(1);
      IStrategoTerm type = typeOf(term, node);
      List<String> targets = new ArrayList<String>();
      if(is(op, editor_2._consSubstitution_1))
      {
        result = replace(factory, term, node, substitute$With_0_1.instance.invoke(context, node, op.getSubterm(0)));
        if(type != null && type.getSubterm(0).match(node) && is(op.getSubterm(0), editor_2._consName_1))
          result = references(factory, result, node.getSubterm(0), op.getSubterm(0).getSubterm(0));
      }
      else if(is(op, editor_2._consRemoval_0) || is(op, editor_2._consRemoval_1))
        result = remove(factory, term, node);
      else if(is(op, editor_2._consAddition_1) && node.getTermType() == IStrategoTerm.LIST)
      {
        IStrategoTerm[] elements = node.getAllSubterms(), appended = new IStrategoTerm[elements.length + 1];
        System.arraycopy(elements, 0, appended, 0, elements.length);
        appended[elements.length] = op.getSubterm(0);
        result = replace(factory, term, node, factory.annotateTerm(factory.makeList(appended), node.getAnnotations()));
      }
      else if(is(op, editor_2._consAddition_1))
      {
        IStrategoTerm list = parent(term, node);
        IStrategoTerm inserted = list == null ? null : insert_before_0_2.instance.invoke(context, list, node, op.getSubterm(0));
        result = inserted == null ? null : replace(factory, term, list, inserted);
      }
      else if(type != null && is(node, editor_2._consAtt_3))
      {
        for(IStrategoTerm t : term.getSubterm(0).getAllSubterms())
        {
          if(is(op, editor_2._consPushUpFeature_0) && is(type.getSubterm(1), editor_2._consSome_1) && name(type.getSubterm(1)).equals(name(t))
             || is(op, editor_2._consPullDownFeature_0) && is(t.getSubterm(1), editor_2._consSome_1) && name(t.getSubterm(1)).equals(name(type)))
            targets.add(name(t));
          if(is(op, editor_2._consPushFeature_1) && t.match(type))
            for(IStrategoTerm att : t.getSubterm(2).getAllSubterms())
              if(att.getSubterm(0).getSubterm(0).match(op.getSubterm(0)) && is(att.getSubterm(1), editor_2._consDeclType_1) && typeNamed(term, name(att.getSubterm(1))) != null)
                targets.add(name(att.getSubterm(1)));
        }
        result = targets.isEmpty() ? null : remove(factory, term, node);
        for(int i = 0; i < targets.size() && result != null; i++)
        {
          IStrategoTerm atts = typeNamed(result, targets.get(i)).getSubterm(2);
          IStrategoTerm[] elements = atts.getAllSubterms(), appended = new IStrategoTerm[elements.length + 1];
          System.arraycopy(elements, 0, appended, 0, elements.length);
          appended[elements.length] = node;
          result = replace(factory, result, atts, factory.annotateTerm(factory.makeList(appended), atts.getAnnotations()));
        }
      }
    }
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  static boolean is(IStrategoTerm term, IStrategoConstructor cons)
  {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == cons;
  }

  // The string n of Type(Name(n), _, _), Att(Name(n), _, _), DeclType(Name(n)) or Some(Name(n))
  static String name(IStrategoTerm term)
  {
    return ((org.spoofax.interpreter.terms.IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue();
  }

  static boolean contains(IStrategoTerm term, IStrategoTerm node)
  {
    if(term.match(node))
      return true;
    for(IStrategoTerm kid : term.getAllSubterms())
      if(contains(kid, node))
        return true;
    return false;
  }

  // The type of MM(types) that holds the node, or null
  static IStrategoTerm typeOf(IStrategoTerm model, IStrategoTerm node)
  {
    if(is(model, editor_2._consMM_1))
      for(IStrategoTerm type : model.getSubterm(0).getAllSubterms())
        if(contains(type, node))
          return type;
    return null;
  }

  static IStrategoTerm typeNamed(IStrategoTerm model, String name)
  {
    for(IStrategoTerm type : model.getSubterm(0).getAllSubterms())
      if(name(type).equals(name))
        return type;
    return null;
  }

  // The first subterm that has the node as a direct subterm
  static IStrategoTerm parent(IStrategoTerm term, IStrategoTerm node)
  {
    for(IStrategoTerm kid : term.getAllSubterms())
      if(kid.match(node))
        return term;
    for(IStrategoTerm kid : term.getAllSubterms())
    {
      IStrategoTerm found = parent(kid, node);
      if(found != null)
        return found;
    }
    return null;
  }

  // The term with its first (pre-order) subterm equal to the node replaced, or null if there is none
  static IStrategoTerm replace(ITermFactory factory, IStrategoTerm term, IStrategoTerm node, IStrategoTerm replacement)
  {
    if(term.match(node))
      return replacement;
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
    {
      IStrategoTerm kid = replace(factory, kids[i], node, replacement);
      if(kid != null)
      {
        kids[i] = kid;
        return rebuild(factory, term, kids);
      }
    }
    return null;
  }

  // A renamed type: Some(Name(old)), DeclType(Name(old)) and Inverse(Name(old), _) refer to the new name
  static IStrategoTerm references(ITermFactory factory, IStrategoTerm term, IStrategoTerm oldName, IStrategoTerm newName)
  {
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
      kids[i] = i == 0 && is(kids[i], editor_2._consName_1) && kids[i].getSubterm(0).match(oldName)
                && (is(term, editor_2._consSome_1) || is(term, editor_2._consDeclType_1) || is(term, editor_2._consInverse_2))
        ? factory.annotateTerm(factory.makeAppl(editor_2._consName_1, newName), kids[i].getAnnotations()) : references(factory, kids[i], oldName, newName);
    return kids.length == 0 ? term : rebuild(factory, term, kids);
  }

  // The list, tuple or appl with other direct subterms, its annotations kept
  static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] kids)
  {
    IStrategoTerm result = term.getTermType() == IStrategoTerm.LIST ? factory.makeList(kids)
      : term.getTermType() == IStrategoTerm.TUPLE ? factory.makeTuple(kids) : factory.makeAppl(((IStrategoAppl)term).getConstructor(), kids);
    return factory.annotateTerm(result, term.getAnnotations());
  }

  // The term without the node, which must be a list element
  static IStrategoTerm remove(ITermFactory factory, IStrategoTerm term, IStrategoTerm node)
  {
    IStrategoTerm list = parent(term, node);
    if(list == null || list.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> elements = new ArrayList<IStrategoTerm>(java.util.Arrays.asList(list.getAllSubterms()));
    elements.remove(node);
    return replace(factory, term, list, factory.annotateTerm(factory.makeList(elements.toArray(new IStrategoTerm[0])), list.getAnnotations()));
  }
}
