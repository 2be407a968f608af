/*
 * Holds only an XML tag, with no page, fields or validation of its own.
 */
package fme;

class CBRegisto_XmlPath extends CBRegisto {

  CBRegisto_XmlPath(String tag) {
    this.tag = tag;
  }

}
