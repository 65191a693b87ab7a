/*
 * Empty class with no fields or methods, used as the type of a template's bridge field.
 */
package app.printer.template;

public class TemplateHolder {
}
