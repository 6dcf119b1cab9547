page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
question1
  rotate: false
  xy: 0, 0
  size: 560, 260
  orig: 560, 260
  offset: 0, 0
  index: -1
question2
  rotate: false
  xy: 0, 0
  size: 560, 260
  orig: 560, 260
  offset: 0, 0
  index: -1
question3
  rotate: false
  xy: 0, 0
  size: 560, 260
  orig: 560, 260
  offset: 0, 0
  index: -1
question4
  rotate: false
  xy: 0, 0
  size: 560, 260
  orig: 560, 260
  offset: 0, 0
  index: -1
question5
  rotate: false
  xy: 0, 0
  size: 560, 260
  orig: 560, 260
  offset: 0, 0
  index: -1
question6
  rotate: false
  xy: 0, 0
  size: 560, 260
  orig: 560, 260
  offset: 0, 0
  index: -1
question7
  rotate: false
  xy: 0, 0
  size: 560, 260
  orig: 560, 260
  offset: 0, 0
  index: -1
tutorial
  rotate: false
  xy: 0, 0
  size: 400, 60
  orig: 400, 60
  offset: 0, 0
  index: -1
attributes
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
monsters
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
items
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
itemsS
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
cave
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
enchantQ
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
statusQ
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
intro1
  rotate: false
  xy: 0, 0
  size: 600, 300
  orig: 600, 300
  offset: 0, 0
  index: -1
intro2
  rotate: false
  xy: 0, 0
  size: 600, 300
  orig: 600, 300
  offset: 0, 0
  index: -1
intro3
  rotate: false
  xy: 0, 0
  size: 600, 300
  orig: 600, 300
  offset: 0, 0
  index: -1
intro4
  rotate: false
  xy: 0, 0
  size: 600, 300
  orig: 600, 300
  offset: 0, 0
  index: -1
intro5
  rotate: false
  xy: 0, 0
  size: 600, 300
  orig: 600, 300
  offset: 0, 0
  index: -1
caveBigTxt
  rotate: false
  xy: 0, 0
  size: 400, 40
  orig: 400, 40
  offset: 0, 0
  index: -1
tutoChaTxt
  rotate: false
  xy: 0, 0
  size: 400, 40
  orig: 400, 40
  offset: 0, 0
  index: -1
sellingChaTxt
  rotate: false
  xy: 0, 0
  size: 400, 40
  orig: 400, 40
  offset: 0, 0
  index: -1
enchantChaTxt
  rotate: false
  xy: 0, 0
  size: 400, 40
  orig: 400, 40
  offset: 0, 0
  index: -1
